/**
 * Opens a read-only About form with the game's credits text when its command fires. The form is
 * shown before its commands are added. A blank command goes in ahead of Back, and a
 * NavigationListener built with the owner, the Back command and null handles the form's commands.
 * getOwner gives static access to the owning ClickClick.
 */
final class AboutListener implements CommandListener {

    private final ClickClick owner;

    AboutListener(ClickClick instance) {
        owner = instance;
    }

    public final void onCommand(Event event) {
        Form aboutForm = new Form("About");
        TextArea aboutDescriptionArea = new TextArea(
                "Click click is a game to test your speed in tapping."
                + "We hope you will love this game for sure. Feel free to give reviews and comments\n"
                + "Credits: Sam Rivera.\n"
                + "Version : 1.1.1 \n"
                + "Developer : J.Lee\n"
                + "Mail Id:jlee@mail.example");
        aboutDescriptionArea.setEditable(false);
        aboutForm.append(aboutDescriptionArea);
        aboutForm.show();
        Command aboutBackCommand = new Command("Back");
        aboutForm.addCommand(new Command(""));
        aboutForm.addCommand(aboutBackCommand);
        aboutForm.setCommandListener(new NavigationListener(owner, aboutBackCommand, null));
    }

    static ClickClick getOwner(AboutListener instance) {
        return instance.owner;
    }
}
