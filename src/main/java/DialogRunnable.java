/**
 * When run, hands the stored command to the framework display's dispatcher, wrapped in a new
 * event.
 */
final class DialogRunnable
        implements Runnable {

    private final Command command;

    DialogRunnable(final Form owner, final Command command) {
        this.command = command;
    }

    @Override
    public final void run() {
        Framework.getInstance().getDisplay().dispatch(this.command, new Event(this.command));
    }
}
