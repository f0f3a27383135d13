/**
 * Switches screens on two commands: the back command shows the main menu taken from the owning
 * ClickClick, and the next command shows the owner's levels form.
 */
final class ChoiceListener implements CommandListener {

    private final ClickClick owner;
    private final Command backCommand;
    private final Command nextCommand;

    ChoiceListener(ClickClick instance, Command resultBack, Command resultNext) {
        owner = instance;
        backCommand = resultBack;
        nextCommand = resultNext;
    }

    public final void onCommand(Event event) {

        // Commands are matched by identity, so any other command does nothing.
        if (event.getSourceItem() == backCommand) {
            ClickClick.getMainMenu(owner).show();
        }
        if (event.getSourceItem() == nextCommand) {
            owner.levelsForm.show();
        }
    }
}
