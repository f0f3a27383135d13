import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// the game in the headless emulator, driven as a player drives it: keys and taps on the form shown
final class Phone {

    /**
     * Negative key codes the emulated device sends for the soft keys and the game actions.
     */
    static final int LEFT_SOFT_KEY = -6, RIGHT_SOFT_KEY = -7, FIRE = -5, UP = -1, DOWN = -2;

    private static ClickClick game;

    // starts the emulator once in this JVM and waits for the main menu
    static ClickClick start() throws InterruptedException {
        // Later calls return the same game, so the store and the shown form carry over between
        // tests.
        if (game == null) {
            // Records are kept in memory only, so each JVM starts with no saved progress.
            Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "--quiet", "ClickClick"});
            game = (ClickClick) MIDletBridge.getCurrentMIDlet();
            waitFor("Click Click", 5);
        }
        return game;
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static Displayable shown() {
        return display().getCurrent();
    }

    // waits, longer than a stage lasts, until a form with the title and that many items is shown
    static Form waitFor(String title, int itemCount) throws InterruptedException {
        // At most 400 × 100 ms, that is 40 seconds.
        for (int i = 0; i < 400; i++) {
            if (shown() instanceof Form) {
                Form form = (Form) shown();
                // The item count also tells apart forms that share a title.
                if (form.title.equals(title) && form.container.getItemCount() == itemCount) {
                    return form;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no form " + title + " with " + itemCount + " items; shown: " + shown());
    }

    static void key(int keyCode) {
        display().keyPressed(keyCode);
        display().keyReleased(keyCode);
    }

    static void tap(int x, int y) {
        display().pointerPressed(x, y);
        display().pointerReleased(x, y);
    }

    // a tap in the middle of the item where the form shows it
    static void tap(Form form, Item item) {
        // Container coordinates become screen ones: an item at y 100, height 20, with bar 20 and
        // scroll 30 is tapped at y 100.
        tap(item.x + item.width / 2, item.y + item.height / 2 + Form.BAR_HEIGHT - form.scroll);
    }

    // presses the button with the text: DOWN to it from the first, then FIRE
    static void choose(Form form, String text) {
        // Assumes the focus starts on the first item and each DOWN moves it by one.
        for (int i = 0; !((ClickButton) form.container.getItem(i)).getText().equals(text); i++) {
            key(DOWN);
        }
        key(FIRE);
    }
}
