import javax.microedition.lcdui.Displayable;

public interface ResponseHandler {

    void handle(Displayable Adview, Rectangle bounds);

}
