public interface ResponseHandler {

    void handle(Displayable Adview, Rectangle bounds);

}
