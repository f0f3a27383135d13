/*
 * checks parts of the toolkit on forms shown in the emulator: a timed task moving items and
 * putting them back, and wrapping a text that ends in a space
 */
import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class ToolkitTest {

    /**
     * the timeout fails a task that never stops instead of hanging the run
     */
    @Test(timeout = 10000)
    public void timedTaskMovesTheItemsUntilItsTimeIsUp() throws Exception {
        Phone.start();
        Form form = new Form("Moving");
        form.append(new StringItem("one"));
        form.append(new StringItem("two"));
        form.show();
        Phone.waitFor("Moving", 2);
        // the values end before the task's time is up, so its last step sets them
        AnimatedValue[][] values = new AnimatedValue[4][2];
        for (int i = 0; i < 2; i++) {
            // rows are x, y, width and height, one column per item; item 1 ends at x 10 + 1 = 11
            // and y 50 × 1 = 50, as the asserts check
            values[0][i] = new AnimatedValue(0, 10 + i, 200);
            values[1][i] = new AnimatedValue(0, 50 * i, 200);
            values[2][i] = new AnimatedValue(0, 100, 200);
            values[3][i] = new AnimatedValue(0, 20, 200);
        }
        TimedTask task = new TimedTask(form.container, 300, values);
        Vector animations = new Vector();
        animations.addElement(task);
        // Form.paint copies this vector before updating, so the task can remove itself during a
        // repaint, leaving it empty
        ItemContainer.setAnimations(form.container, animations);
        form.repaint();
        // returns once the form has stopped the task
        task.run();
        assertEquals(0, animations.size());
        Item second = form.container.getItem(1);
        assertEquals(11, second.x);
        assertEquals(50, second.y);
        assertEquals(100, second.width);
        assertEquals(20, second.height);
    }

    @Test(timeout = 10000)
    public void timedTaskFinishedEarlyPutsTheItemsBack() throws Exception {
        Phone.start();
        Form form = new Form("Finishing");
        form.append(new StringItem("one"));
        form.show();
        Form shown = Phone.waitFor("Finishing", 1);
        Item item = form.container.getItem(0);
        int laidOutY = item.y;
        // a minute-long task with empty rows, ended early by finish
        TimedTask task = new TimedTask(form.container, 60000, new AnimatedValue[4][1]);
        Vector animations = new Vector();
        animations.addElement(task);
        ItemContainer.setAnimations(form.container, animations);
        // where the task has moved it
        item.setY(laidOutY + 40);
        task.onEvent(shown);
        task.finish();
        task.run();
        assertEquals(0, animations.size());
        // the item is back at the y the form laid out
        assertEquals(laidOutY, item.y);
    }

    @Test(timeout = 10000)
    public void textEndingInASpaceKeepsItsLastLine() throws Exception {
        Phone.start();
        // at the width of "levels" the last word fits a line alone, and the trailing space must
        // neither drop nor add a line, so both heights match
        int width = Item.FONT.stringWidth("levels");
        assertEquals(new StringItem("Keep cracking the levels").getPreferredHeight(width),
                new StringItem("Keep cracking the levels ").getPreferredHeight(width));
    }
}
