/**
 * Counts taps on a stage button. Each command increments the owner's shared clickCount, writes it
 * as the button's text, recolours the button with pointColor and repaints it.
 */
final class ClickCounterListener implements CommandListener {

    private final ClickButton clickButton;
    private final ClickClick owner;

    ClickCounterListener(ClickClick instance, ClickButton centerButton) {
        owner = instance;
        clickButton = centerButton;
    }

    public final void onCommand(Event event) {
        owner.clickCount++;
        clickButton.setText(owner.clickCount + "");
        clickButton.getAppearance().setColor(owner.pointColor);
        clickButton.repaint();
    }
}
