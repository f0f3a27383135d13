/*
 * choosing Exit on the main menu must end the MIDlet, so the emulator no longer reports the game
 * as current
 */
import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitEndsTheGame() throws Exception {
        ClickClick game = Phone.start();
        Phone.choose(Phone.waitFor("Click Click", 5), "Exit");
        // polls for up to five seconds
        for (int i = 0; i < 50 && MIDletBridge.getCurrentMIDlet() == game; i++) {
            Thread.sleep(100);
        }
        assertNotSame(game, MIDletBridge.getCurrentMIDlet());
    }
}
