// what a button or a form hands its presses and commands to
interface CommandListener {

    void onCommand(Event event);
}
