/**
 * Builds the Levels screen and stores it in the owner's levelsForm, so openLevelMenu can show it
 * again later. The Level 2 and Level 3 buttons are disabled unless progressStore has level2 or
 * level3 set, which run() writes after the last stage of the previous level. Each button gets a
 * StageMenu with this listener, a starting stage of 0, 3 or 6, and a prefix. startGame stores the
 * stage on the owner before starting the runner thread that reads it.
 */
final class LevelSelectListener implements CommandListener {

    private final ClickClick owner;

    LevelSelectListener(ClickClick instance) {
        owner = instance;
    }

    public final void onCommand(Event event) {
        owner.levelsForm = new Form("Levels");
        owner.levelsForm.setLayout(new Layout(2));
        ClickButton level1Button = new ClickButton("Level 1");
        ClickButton level2Button = new ClickButton("Level 2");
        ClickButton level3Button = new ClickButton("Level 3");
        Command levelBackCommand = new Command("Back");
        if (!owner.progressStore.isSet("level2")) {
            level2Button.setEnabled(false);
        }
        if (!owner.progressStore.isSet("level3")) {
            level3Button.setEnabled(false);
        }
        owner.levelsForm.append(level1Button);
        owner.levelsForm.append(level2Button);
        owner.levelsForm.append(level3Button);
        owner.levelsForm.addCommand(new Command(""));
        owner.levelsForm.addCommand(levelBackCommand);
        owner.levelsForm.setCommandListener(new NavigationListener(owner, levelBackCommand, null));
        owner.levelsForm.show();
        level1Button.setListener(new StageMenu(this, 0, ""));
        level2Button.setListener(new StageMenu(this, 3, "l2"));
        level3Button.setListener(new StageMenu(this, 6, "l3"));
    }

    void startGame(int stage) {
        ClickClick.setStage(owner, stage);
        owner.startRunnerThread(stage);
    }

    void openLevelMenu() {
        owner.levelsForm.show();
    }

    static ClickClick getOwner(LevelSelectListener instance) {
        return instance.owner;
    }
}
