final class LevelSelectListener implements CommandListener {

    private final ClickClick owner;

    LevelSelectListener(ClickClick instance) {
        owner = instance;
    }

    public final void onCommand(Event event) {
        owner.levelsForm = new Form("Levels");
        owner.levelsForm.setLayout(new Layout(2));
        ClickButton stage1Button = new ClickButton("Level 1");
        ClickButton stage2Button = new ClickButton("Level 2");
        ClickButton stage3Button = new ClickButton("Level 3");
        Command levelBackCommand = new Command("Back");
        if (!owner.progressStore.isSet("level2")) {
            stage2Button.setEnabled(false);
        }
        if (!owner.progressStore.isSet("level3")) {
            stage3Button.setEnabled(false);
        }
        owner.levelsForm.append(stage1Button);
        owner.levelsForm.append(stage2Button);
        owner.levelsForm.append(stage3Button);
        owner.levelsForm.addCommand(new Command(""));
        owner.levelsForm.addCommand(levelBackCommand);
        owner.levelsForm.setCommandListener(new NavigationListener(owner, levelBackCommand, null));
        owner.levelsForm.show();
        stage1Button.setListener(new StageMenu(this, 0, ""));
        stage2Button.setListener(new StageMenu(this, 3, "l2"));
        stage3Button.setListener(new StageMenu(this, 6, "l3"));
    }

    void startGame(int stage) {
        ClickClick.setStage(owner, stage);
        owner.CallingThread(stage);
    }

    void openLevelMenu() {
        owner.levelsForm.show();
    }

    static ClickClick getOwner(LevelSelectListener instance) {
        return instance.owner;
    }
}
