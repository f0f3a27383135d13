/*
 * plays two stages in the emulator: one reached through the menus and passed with thirty-one
 * presses, one run on the test thread and failed with two taps, each ending on the score screen
 * with its stored progress checked
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// a stage played for its time, then its alert and its result screen
public class StageTest {

    @Test
    public void enoughTapsPassTheStageAndUnlockTheNext() throws Exception {
        ClickClick game = Phone.start();
        Phone.choose(Phone.waitFor("Click Click", 5), "Play");
        Phone.choose(Phone.waitFor("Levels", 3), "Level 1");
        Phone.choose(Phone.waitFor("Stages", 3), "Stage 1");
        Form stage = Phone.waitFor("Stage 1", 1);
        // the stage's one item is the button whose text counts the presses
        ClickButton button = (ClickButton) stage.container.getItem(0);
        for (int i = 0; i < 30; i++) {
            Phone.tap(stage, button);
        }
        // the button has the focus as the form's first enabled button, so FIRE is the thirty-first
        // press
        Phone.key(Phone.FIRE);
        // the count shows after the presses, so the test polls for up to five seconds
        for (int i = 0; i < 50 && !button.getText().equals("31"); i++) {
            Thread.sleep(100);
        }
        assertEquals("31", button.getText());
        Phone.waitFor("Mission Accomplished", 1);
        Phone.key(Phone.LEFT_SOFT_KEY);
        Phone.waitFor(" Your Score ", 1);
        // passing stage 1 stores the key that unlocks the next stage
        assertTrue(game.progressStore.isSet("stage2"));
        Phone.key(Phone.LEFT_SOFT_KEY);
        Phone.waitFor("Levels", 3);
    }

    @Test
    public void tooFewTapsFailTheStage() throws Exception {
        final ClickClick game = Phone.start();
        final Thread player = Thread.currentThread();
        // the stage blocks the test thread, so this thread taps, ends the time and answers the
        // alert meanwhile
        new Thread() {
            public void run() {
                try {
                    Form stage = Phone.waitFor("Stage 2", 1);
                    Phone.tap(stage, stage.container.getItem(0));
                    Phone.tap(stage, stage.container.getItem(0));
                    // the stage's time is up at once
                    player.interrupt();
                    Phone.waitFor("Level Failed", 1);
                    Phone.key(Phone.LEFT_SOFT_KEY);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }.start();
        // the helper thread waits for the form "Stage 2" after this
        ClickClick.setStage(game, 1);
        game.run();
        Form result = Phone.waitFor(" Your Score ", 1);
        // two taps fail the stage, so the stage after it stays locked
        assertFalse(game.progressStore.isSet("stage3"));
        // the right soft key leads back to the main menu
        Phone.key(Phone.RIGHT_SOFT_KEY);
        Phone.waitFor("Click Click", 5);
    }
}
