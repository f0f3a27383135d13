/*
 * each test starts from the main menu, shown anew before it, and drives the one game that Phone
 * started through keys and taps, checking the forms each step shows and which buttons are enabled
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

// the menus, from the main menu that the start shows
public class MenuTest {

    private ClickClick game;
    private Form menu;

    @Before
    public void showMainMenu() throws Exception {
        game = Phone.start();
        ClickClick.getMainMenu(game).show();
        menu = Phone.waitFor("Click Click", 5);
    }

    @Test
    public void startShowsTheThemedMainMenu() {
        String[] texts = {"Play", "Help", "About", "Like us on FB", "Exit"};
        for (int i = 0; i < texts.length; i++) {
            // each of the first five items is cast to a button, so any other item there fails the
            // test
            assertEquals(texts[i], ((ClickButton) menu.container.getItem(i)).getText());
        }
        // a new Appearance takes its colour from the theme shown, so this checks the theme the
        // game set
        assertEquals(0x663366, menu.container.getItem(0).getAppearance().color);
    }

    @Test
    public void helpShowsItsTextAndBackGoesToTheMainMenu() throws Exception {
        // choose presses DOWN once per button before Help, which counts on showNotify putting the
        // focus on the first enabled button
        Phone.choose(menu, "Help");
        Form help = Phone.waitFor("Help", 1);
        assertTrue(help.container.getItem(0) instanceof TextArea);
        // the right soft key fires the form's second command
        Phone.key(Phone.RIGHT_SOFT_KEY);
        Phone.waitFor("Click Click", 5);
    }

    @Test
    public void aboutShowsItsTextAndBackGoesToTheMainMenu() throws Exception {
        // tap turns the item's place into screen coordinates by adding the title bar and taking
        // off the scroll
        Phone.tap(menu, menu.container.getItem(2));
        Form about = Phone.waitFor("About", 1);
        assertTrue(about.container.getItem(0) instanceof TextArea);
        // five pixels from the bottom-right corner lies in the soft-key bar's right half, so
        // pointerPressed fires the second command as the right soft key does
        Phone.tap(about.getWidth() - 5, about.getHeight() - 5);
        Phone.waitFor("Click Click", 5);
    }

    @Test
    public void likeUsAsksThePhoneToOpenThePage() throws Exception {
        final StringBuffer shown = new StringBuffer();
        // gathers the text of every message the emulator shows, where the page request is expected
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                shown.append(text);
            }
        });
        Phone.choose(menu, "Like us on FB");
        for (int i = 0; i < 50 && shown.length() == 0; i++) {
            Thread.sleep(100);
        }
        // the text gathered is the failure message, so a failure shows what came instead
        assertTrue(shown.toString(), shown.toString().contains("https://www.facebook.com/pages/Sample-Studio/"));
    }

    @Test
    public void levelsUnlockByTheirKeysAndBackGoesToTheMainMenu() throws Exception {
        Phone.choose(menu, "Play");
        Form levels = Phone.waitFor("Levels", 3);
        assertFalse(((ClickButton) levels.container.getItem(1)).isEnabled());
        assertFalse(((ClickButton) levels.container.getItem(2)).isEnabled());
        // a locked level takes neither a tap nor the focus
        Phone.tap(levels, levels.container.getItem(1));
        // moveFocus passes over the two disabled buttons and finds none, so the focus stays on
        // Level 1 and FIRE opens its stages
        Phone.key(Phone.DOWN);
        Phone.key(Phone.FIRE);
        Form stages = Phone.waitFor("Stages", 3);
        Phone.key(Phone.RIGHT_SOFT_KEY);
        Phone.waitFor("Levels", 3);
        Phone.key(Phone.RIGHT_SOFT_KEY);
        menu = Phone.waitFor("Click Click", 5);

        // the keys go straight into the game's store, and the next levels form shows level 2
        // enabled
        game.progressStore.setValue("level2", "true");
        game.progressStore.setValue("l2stage2", "true");
        Phone.choose(menu, "Play");
        levels = Phone.waitFor("Levels", 3);
        assertFalse(((ClickButton) levels.container.getItem(2)).isEnabled());
        // DOWN stops on Level 2 now that it is enabled
        Phone.choose(levels, "Level 2");
        stages = Phone.waitFor("Stages", 3);
        assertTrue(((ClickButton) stages.container.getItem(1)).isEnabled());
        assertFalse(((ClickButton) stages.container.getItem(2)).isEnabled());
    }

    @Test
    public void levelOneStagesAreLockedAndBackGoesToTheLevels() throws Exception {
        Phone.choose(menu, "Play");
        Phone.choose(Phone.waitFor("Levels", 3), "Level 1");
        Form stages = Phone.waitFor("Stages", 3);
        assertTrue(((ClickButton) stages.container.getItem(0)).isEnabled());
        assertFalse(((ClickButton) stages.container.getItem(1)).isEnabled());
        assertFalse(((ClickButton) stages.container.getItem(2)).isEnabled());
        Phone.key(Phone.RIGHT_SOFT_KEY);
        Phone.waitFor("Levels", 3);
    }
}
