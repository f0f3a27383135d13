/**
 * Builds and shows a read-only Help form explaining the rules when its command fires. A blank
 * command is added ahead of Back, and a NavigationListener given the owner, the Back command and
 * null handles the form's commands. getOwner exposes the owning ClickClick.
 */
final class HelpListener implements CommandListener {

    private final ClickClick owner;

    HelpListener(ClickClick instance) {
        owner = instance;
    }

    public final void onCommand(Event event) {
        Form helpForm = new Form("Help");
        TextArea helpDescriptionArea = new TextArea("Start playing the Click click game by pressing Play button."
                + "For clearing each level you need to hit a specific clicks in the alloted time period."
                + "The timer starts as soon as you clicked the stage selection button.\n");
        helpDescriptionArea.setEditable(false);
        helpForm.append(helpDescriptionArea);
        helpForm.show();
        Command helpBackCommand = new Command("Back");
        helpForm.addCommand(new Command(""));
        helpForm.addCommand(helpBackCommand);
        helpForm.setCommandListener(new NavigationListener(owner, helpBackCommand, null));
    }

    static ClickClick getOwner(HelpListener instance) {
        return instance.owner;
    }
}
