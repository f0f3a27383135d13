import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RestartTest {

    @Test
    public void progressSurvivesARestartOfTheGame() throws Exception {
        ClickClick game = Phone.start();
        // Set before the restart, so an unlocked stage 3 afterwards shows that progress is read
        // back from the store.
        game.progressStore.setValue("stage3", "true");
        // the start that the MIDlet runs: a new progress store, then the splash and the main menu
        game.constructorMainApp();
        game.startMainApp();
        Phone.choose(Phone.waitFor("Click Click", 5), "Play");
        Phone.choose(Phone.waitFor("Levels", 3), "Level 1");
        Form stages = Phone.waitFor("Stages", 3);
        // Item 2 is Stage 3.
        assertTrue(((ClickButton) stages.container.getItem(2)).isEnabled());
    }
}
