final class LevelSelectListener implements CommandListener {

    private final ClickClick owner;

    LevelSelectListener(ClickClick instance) {
        owner = instance;
    }

    public final void onAction(Event event) {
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
        owner.levelsForm.setCommandListener(new LevelsCommandListener(this));
        owner.levelsForm.show();
        stage1Button.setListener(new Level1SelectListener(this));
        stage2Button.setListener(new Level2SelectListener(this));
        stage3Button.setListener(new StageMenu(this));
    }

    static ClickClick getOwner(LevelSelectListener instance) {
        return instance.owner;
    }
}
