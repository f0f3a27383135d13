/*
 * Callback that receives a displayable ad view and its bounds.
 */
import javax.microedition.lcdui.Displayable;

public interface ResponseHandler {

    void handle(Displayable adView, Rectangle bounds);

}
