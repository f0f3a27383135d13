/*
 * Runs a tap-speed game as a MIDlet. startApp either hands control to a VservManager ad flow or
 * calls startMainApp, which shows a splash image and then a main menu whose buttons open the
 * level, help and about screens. A chosen stage number is stored in the stage field, and run()
 * executes on a new runner thread: it shows a counting button, sleeps for the stage's time limit,
 * then judges the count. Passing writes unlock keys into progressStore, which LevelSelectListener
 * reads. Listeners share clickCount, stage, levelsForm and progressStore through package fields
 * and static accessors.
 */
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class ClickClick extends MIDlet implements Runnable {

    /**
     * Levels screen built and assigned by LevelSelectListener each time Play is chosen; its
     * openLevelMenu shows this same instance again.
     */
    Form levelsForm;
    /**
     * Taps in the current stage. ClickCounterListener increments it on UI events while run()
     * sleeps on the runner thread, and every result branch resets it to zero so the next stage
     * counts from 0.
     */
    int clickCount;
    private Form mainMenu;
    private Form stageForm;
    private Thread runnerThread;
    /**
     * Selects which of the nine blocks in run() executes, 0 to 8. It is set through setStage
     * before startRunnerThread; levels begin at 0, 3 and 6, as LevelSelectListener passes them.
     */
    private int stage;
    /**
     * RGB colour applied to the counter button on every tap; it is 0x663366 after
     * constructorMainApp.
     */
    int pointColor;
    /**
     * Persistent unlock flags keyed by strings such as stage2 or level2, written as "true" by
     * run() and tested with isSet. It is null until constructorMainApp runs.
     */
    SettingsStore progressStore;
    private Image splashImage;
    /**
     * Ad configuration passed to VservManager; it is static, so it survives past a single startApp
     * call.
     */
    static Hashtable configHashTable;
    /**
     * Keeps a repeated startApp call, made while the ad flow has not yet handed over, from
     * building a second VservManager.
     */
    static boolean isStartInstanceRunning;
    /**
     * Initialises the framework with this MIDlet and shows the first named resource from /lee.res.
     * A failure there is only printed, so the splash and menu still appear. The method then blocks
     * its calling thread for two seconds on the splash before the main menu replaces it.
     */
    public void startMainApp() {
        Framework.init(this);
        try {
            ResourceLoader resources = ResourceLoader.load("/lee.res");
            DisplayManager.getInstance().show(resources.readResource(resources.getResourceNames()[0]));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Form splashForm = new Form("Click Click");
        try {
            // If /splash.png cannot be loaded or scaled, the exception jumps straight to the
            // catch, skipping the two-second wait, and the menu follows at once.
            splashImage = Image.createImage("/splash.png");
            System.out.println("X : " + splashForm.getWidth() + " Y: " + splashForm.getHeight());
            // Leaves 15% of the form height free. For a 320 pixel tall form, 320 - 48 = 272, so
            // the image is scaled to the full width by 272; the double is truncated to int.
            int splashHeight = (int) (splashForm.getHeight() - (splashForm.getHeight() * 0.15));
            splashImage = splashImage.resize(splashForm.getWidth(), splashHeight);
            splashForm.append(new StringItem(splashImage));
            splashForm.show();
            Thread.sleep(2000);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built only after the splash wait, so getMainMenu returns null until this point.
        mainMenu = new Form("Click Click");
        mainMenu.setLayout(new Layout(2));
        ClickButton playButton = new ClickButton("Play");
        ClickButton helpButton = new ClickButton("Help");
        ClickButton aboutButton = new ClickButton("About");
        ClickButton facebookProfile = new ClickButton("Like us on FB");
        ClickButton exitButton = new ClickButton("Exit");
        mainMenu.append(playButton);
        mainMenu.append(helpButton);
        mainMenu.append(aboutButton);
        mainMenu.append(facebookProfile);
        mainMenu.append(exitButton);
        System.out.println(Thread.activeCount());
        // Each listener is given this instance so it can reach the shared fields and accessors.
        // The Exit button's action goes through AdShowListener.
        playButton.setListener(new LevelSelectListener(this));
        helpButton.setListener(new HelpListener(this));
        aboutButton.setListener(new AboutListener(this));
        facebookProfile.setListener(new OpenFacebookListener(this));
        exitButton.setListener(new AdShowListener(this));
        mainMenu.show();
    }
    public void pauseMainApp() {
    }
    public void destroyApp(boolean unconditional) {
    }

    /**
     * Body of the runner thread started by startRunnerThread; at most one block matches the
     * current stage. Each block shows a fresh counter button and blocks this thread for the time
     * limit while taps update the button on the UI side. It then reads the button text as the
     * score and builds a result screen. Stages 0-2 last 30 seconds and need more than 30, 45 and
     * 60 taps; stages 3-5 last 45 seconds and need more than 50, 90 and 100; stages 6-8 last 60
     * seconds and need more than 80, 120 and 180.
     */
    public void run() {
        if (stage == 0) {
            stageForm = new Form("Stage 1");
            stageForm.setLayout(new Layout(2));
            // The text starts at 0 and the listener only ever writes clickCount into it, so
            // parseInt below always gets a whole number, even with no taps.
            ClickButton centerButton = new ClickButton("0");
            centerButton.setStyle(ClickButton.CENTER);
            // A top margin equal to the whole form height pushes the button down the screen; the
            // height is read from the newly created form.
            centerButton.getAppearance().setMargins(stageForm.getHeight(), 0, 0, 0);
            // Ties this button to the shared clickCount, so each tap both counts and redraws the
            // number.
            centerButton.setListener(new ClickCounterListener(this, centerButton));
            stageForm.append(centerButton);
            stageForm.show();
            // An interrupt only cuts the wait short: the round is still scored with whatever count
            // the button shows at that moment.
            try {
                // Time out is 30 sec
                Thread.sleep(30 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Form resultScreen = new Form(" Your Score ");
            // A fresh Appearance is set before the width is read for the padding below.
            resultScreen.setAppearance(new Appearance());
            StringItem scoreItem = new StringItem("Your Score is :" + centerButton.getText());
            // Roughly centres the score text as half the width minus 20%. A 240 pixel wide screen
            // gives 120 - 48 = 72 pixels of left padding; the double result is truncated to int.
            int leftPadding = (int) ((resultScreen.getWidth() / 2) - (resultScreen.getWidth() * 0.20));
            scoreItem.getLayout().setPadding(0, 0, leftPadding, 0);
            resultScreen.append("Center", scoreItem);
            final Command resultBack = new Command("Back");
            Command resultNext = new Command("Next Level");
            // The listener is given both commands so it can tell Back from Next Level, even though
            // Next Level is attached to the form only when the stage is passed.
            resultScreen.setCommandListener(new ChoiceListener(this, resultBack, resultNext));
            // The score is taken from the button text rather than clickCount. Both hold the same
            // count because each tap writes clickCount into the text.
            int score = Integer.parseInt(centerButton.getText());
            // The comparison is strict, so 30 taps fails and 31 is the smallest passing score.
            if (score > 30) {
                resultScreen.addCommand(resultNext);
                resultScreen.addCommand(resultBack);
                // Records the pass in progressStore before the alert and result screen appear.
                progressStore.setValue("stage2", "true");
                // Resetting in both branches makes the next stage count from zero. Without it, the
                // next round's first tap would continue from this round's total.
                clickCount = 0;
                System.out.println(!progressStore.isSet("stage2"));

                Alert.showAlert("Mission Accomplished", "Congrats you have successfully unlocked this level and try to crack the next level too.. Keep cracking the levels", "Ok",null);
                resultScreen.show();
            } else {
                // A blank command takes the place the pass branch gives Next Level, so the fail
                // screen also carries two commands, with Back second.
                resultScreen.addCommand(new Command(""));
                resultScreen.addCommand(resultBack);
                Alert.showAlert("Level Failed", "You Failed to clear this level. Please try again later. 30 clicks in 30 seconds is required to unlock next level", "Ok", null);
                clickCount = 0;
                resultScreen.show();
            }
        }
        // This block differs from the others in using CounterListener for taps and
        // NavigationListener for the result commands.
        if (stage == 1) {
            stageForm = new Form("Stage 2");
            stageForm.setLayout(new Layout(2));
            ClickButton centerButton = new ClickButton("0");
            centerButton.setStyle(ClickButton.CENTER);
            centerButton.getAppearance().setMargins(stageForm.getHeight(), 0, 0, 0);
            centerButton.setListener(new CounterListener(this, centerButton));
            stageForm.append(centerButton);
            stageForm.show();
            try {
                // Time out is 30 sec
                Thread.sleep(30 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Form resultScreen = new Form(" Your Score ");
            resultScreen.setAppearance(new Appearance());
            StringItem scoreItem = new StringItem("Your Score is :" + centerButton.getText());
            int leftPadding = (int) ((resultScreen.getWidth() / 2) - (resultScreen.getWidth() * 0.20));
            scoreItem.getLayout().setPadding(0, 0, leftPadding, 0);
            resultScreen.append("Center", scoreItem);
            final Command resultBack = new Command("Back");
            Command resultNext = new Command("Next Level");
            resultScreen.setCommandListener(new NavigationListener(this, resultBack, resultNext));
            int score = Integer.parseInt(centerButton.getText());
            // More than 45 taps in 30 seconds, so 46 is the minimum pass.
            if (score > 45) {
                resultScreen.addCommand(resultNext);
                resultScreen.addCommand(resultBack);
                clickCount = 0;
                // Passing here writes stage3, the flag for the third stage of level 1.
                progressStore.setValue("stage3", "true");
                System.out.println("Stage 3 :"+!progressStore.isSet("stage3"));

                Alert.showAlert("Mission Accomplished", "Congrats you have successfully unlocked this level and try to crack the next level too.. Keep cracking the levels", "Ok",null);
                resultScreen.show();
            } else {
                resultScreen.addCommand(new Command(""));
                resultScreen.addCommand(resultBack);
                Alert.showAlert("Level Failed", "You Failed to clear this level. Please try again later. 45 clicks is required in 30 seconds to unlock next level", "Ok",null);

                clickCount = 0;
                resultScreen.show();
            }
        }
        // Last stage of level 1, with the highest threshold of the first three.
        if (stage == 2) {
            stageForm = new Form("Stage 3");
            stageForm.setLayout(new Layout(2));
            ClickButton centerButton = new ClickButton("0");
            centerButton.setStyle(ClickButton.CENTER);
            centerButton.getAppearance().setMargins(stageForm.getHeight(), 0, 0, 0);
            centerButton.setListener(new ClickCounterListener(this, centerButton));
            stageForm.append(centerButton);
            stageForm.show();
            try {
                // Time out is 30 sec
                Thread.sleep(30 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Form resultScreen = new Form(" Your Score ");
            resultScreen.setAppearance(new Appearance());
            StringItem scoreItem = new StringItem("Your Score is :" + centerButton.getText());
            int leftPadding = (int) ((resultScreen.getWidth() / 2) - (resultScreen.getWidth() * 0.20));
            scoreItem.getLayout().setPadding(0, 0, leftPadding, 0);
            resultScreen.append("Center", scoreItem);
            final Command resultBack = new Command("Back");
            Command resultNext = new Command("Next Level");
            resultScreen.setCommandListener(new ChoiceListener(this, resultBack, resultNext));
            int score = Integer.parseInt(centerButton.getText());
            if (score > 60) {
                resultScreen.addCommand(resultNext);
                resultScreen.addCommand(resultBack);
                clickCount = 0;
                // level2 is the key LevelSelectListener checks before enabling its Level 2 button.
                progressStore.setValue("level2", "true");

                Alert.showAlert("Mission Accomplished", "Congrats you have successfully unlocked this level and try to crack the next level too.. Keep cracking the levels", "Ok",null);
                resultScreen.show();
            } else {
                resultScreen.addCommand(new Command(""));
                resultScreen.addCommand(resultBack);
                Alert.showAlert("Level Failed", "You Failed to clear this level. Please try again later.60 clicks in 30 seconds is required to unlock next level", "Ok",null);
                clickCount = 0;
                resultScreen.show();
            }
        }
        // First stage of level 2, entered with stage 3 from LevelSelectListener. The form title
        // restarts at Stage 1 within the level, and the limit rises to 45 seconds.
        if (stage == 3) {
            stageForm = new Form("Stage 1");
            stageForm.setLayout(new Layout(2));
            ClickButton centerButton = new ClickButton("0");
            centerButton.setStyle(ClickButton.CENTER);
            centerButton.getAppearance().setMargins(stageForm.getHeight(), 0, 0, 0);
            centerButton.setListener(new ClickCounterListener(this, centerButton));
            stageForm.append(centerButton);
            stageForm.show();
            try {
                // Time out is 45 sec
                Thread.sleep(45 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Form resultScreen = new Form(" Your Score ");
            resultScreen.setAppearance(new Appearance());
            StringItem scoreItem = new StringItem("Your Score is :" + centerButton.getText());
            int leftPadding = (int) ((resultScreen.getWidth() / 2) - (resultScreen.getWidth() * 0.20));
            scoreItem.getLayout().setPadding(0, 0, leftPadding, 0);
            resultScreen.append("Center", scoreItem);
            final Command resultBack = new Command("Back");
            Command resultNext = new Command("Next Level");
            resultScreen.setCommandListener(new ChoiceListener(this, resultBack, resultNext));
            int score = Integer.parseInt(centerButton.getText());
            // Strictly more than 50 taps in 45 seconds, so 51 is the minimum pass.
            if (score > 50) {
                resultScreen.addCommand(resultNext);
                resultScreen.addCommand(resultBack);
                clickCount = 0;
                // Keys for levels 2 and 3 carry the l2 and l3 prefixes that LevelSelectListener
                // passes to StageMenu together with the starting stage.
                progressStore.setValue("l2stage2", "true");
                System.out.println("Stage 3 :"+!progressStore.isSet("stage3"));

                Alert.showAlert("Mission Accomplished", "Congrats you have successfully unlocked this level and try to crack the next level too.. Keep cracking the levels", "Ok",null);
                resultScreen.show();
            } else {
                resultScreen.addCommand(new Command(""));
                resultScreen.addCommand(resultBack);
                Alert.showAlert("Level Failed", "You Failed to clear this level. Please try again later.50 clicks in 45 seconds is required to unlock next level", "Ok",null);
                clickCount = 0;
                resultScreen.show();
            }
        }

        // Second stage of level 2: more than 90 taps in 45 seconds writes l2stage3.
        if (stage == 4) {
            stageForm = new Form("Stage 2");
            stageForm.setLayout(new Layout(2));
            ClickButton centerButton = new ClickButton("0");
            centerButton.setStyle(ClickButton.CENTER);
            centerButton.getAppearance().setMargins(stageForm.getHeight(), 0, 0, 0);
            centerButton.setListener(new ClickCounterListener(this, centerButton));
            stageForm.append(centerButton);
            stageForm.show();
            try {
                // Time out is 45 sec
                Thread.sleep(45 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Form resultScreen = new Form(" Your Score ");
            resultScreen.setAppearance(new Appearance());
            StringItem scoreItem = new StringItem("Your Score is :" + centerButton.getText());
            int leftPadding = (int) ((resultScreen.getWidth() / 2) - (resultScreen.getWidth() * 0.20));
            scoreItem.getLayout().setPadding(0, 0, leftPadding, 0);
            resultScreen.append("Center", scoreItem);
            final Command resultBack = new Command("Back");
            Command resultNext = new Command("Next Level");
            resultScreen.setCommandListener(new ChoiceListener(this, resultBack, resultNext));
            int score = Integer.parseInt(centerButton.getText());
            if (score > 90) {
                resultScreen.addCommand(resultNext);
                resultScreen.addCommand(resultBack);
                clickCount = 0;
                progressStore.setValue("l2stage3", "true");

                Alert.showAlert("Mission Accomplished", "Congrats you have successfully unlocked this level and try to crack the next level too.. Keep cracking the levels", "Ok",null);
                resultScreen.show();
            } else {
                resultScreen.addCommand(new Command(""));
                resultScreen.addCommand(resultBack);
                Alert.showAlert("Level Failed", "You Failed to clear this level. Please try again later.90 clicks in 45 seconds is required to unlock next level", "Ok",null);
                clickCount = 0;
                resultScreen.show();
            }
        }
        // Last stage of level 2. Passing writes level3, which enables the Level 3 button the next
        // time LevelSelectListener builds the Levels screen.
        if (stage == 5) {
            stageForm = new Form("Stage 3");
            stageForm.setLayout(new Layout(2));
            ClickButton centerButton = new ClickButton("0");
            centerButton.setStyle(ClickButton.CENTER);
            centerButton.getAppearance().setMargins(stageForm.getHeight(), 0, 0, 0);
            centerButton.setListener(new ClickCounterListener(this, centerButton));
            stageForm.append(centerButton);
            stageForm.show();
            try {
                // Time out is 45 sec
                Thread.sleep(45 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Form resultScreen = new Form(" Your Score ");
            resultScreen.setAppearance(new Appearance());
            StringItem scoreItem = new StringItem("Your Score is :" + centerButton.getText());
            int leftPadding = (int) ((resultScreen.getWidth() / 2) - (resultScreen.getWidth() * 0.20));
            scoreItem.getLayout().setPadding(0, 0, leftPadding, 0);
            resultScreen.append("Center", scoreItem);
            final Command resultBack = new Command("Back");
            Command resultNext = new Command("Next Level");
            resultScreen.setCommandListener(new ChoiceListener(this, resultBack, resultNext));
            int score = Integer.parseInt(centerButton.getText());
            if (score > 100) {
                resultScreen.addCommand(resultNext);
                resultScreen.addCommand(resultBack);
                clickCount = 0;
                progressStore.setValue("level3", "true");

                Alert.showAlert("Mission Accomplished", "Congrats you have successfully unlocked this level and try to crack the next level too.. Keep cracking the levels", "Ok",null);
                resultScreen.show();
            } else {
                resultScreen.addCommand(new Command(""));
                resultScreen.addCommand(resultBack);
                Alert.showAlert("Level Failed", "You Failed to clear this level. Please try again later.100 clicks in 45 seconds is required to unlock next level", "Ok",null);
                clickCount = 0;
                resultScreen.show();
            }
        }
        // First stage of level 3, with a 60 second limit; more than 80 taps writes l3stage2.
        if (stage == 6) {
            stageForm = new Form("Stage 1");
            stageForm.setLayout(new Layout(2));
            ClickButton centerButton = new ClickButton("0");
            centerButton.setStyle(ClickButton.CENTER);
            centerButton.getAppearance().setMargins(stageForm.getHeight(), 0, 0, 0);
            centerButton.setListener(new ClickCounterListener(this, centerButton));
            stageForm.append(centerButton);
            stageForm.show();
            try {
                // Time out is 60 sec
                Thread.sleep(60 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Form resultScreen = new Form(" Your Score ");
            resultScreen.setAppearance(new Appearance());
            StringItem scoreItem = new StringItem("Your Score is :" + centerButton.getText());
            int leftPadding = (int) ((resultScreen.getWidth() / 2) - (resultScreen.getWidth() * 0.20));
            scoreItem.getLayout().setPadding(0, 0, leftPadding, 0);
            resultScreen.append("Center", scoreItem);
            final Command resultBack = new Command("Back");
            Command resultNext = new Command("Next Level");
            resultScreen.setCommandListener(new ChoiceListener(this, resultBack, resultNext));
            int score = Integer.parseInt(centerButton.getText());
            if (score > 80) {
                resultScreen.addCommand(resultNext);
                resultScreen.addCommand(resultBack);
                clickCount = 0;
                progressStore.setValue("l3stage2", "true");

                Alert.showAlert("Mission Accomplished", "Congrats you have successfully unlocked this level and try to crack the next level too.. Keep cracking the levels", "Ok",null);
                resultScreen.show();
            } else {
                resultScreen.addCommand(new Command(""));
                resultScreen.addCommand(resultBack);
                Alert.showAlert("Level Failed", "You Failed to clear this level. Please try again later.80 clicks in 60 seconds is required to unlock next level", "Ok",null);
                clickCount = 0;
                resultScreen.show();
            }
        }
        // More than 120 taps in 60 seconds writes l3stage3.
        if (stage == 7) {
            stageForm = new Form("Stage 3");
            stageForm.setLayout(new Layout(2));
            ClickButton centerButton = new ClickButton("0");
            centerButton.setStyle(ClickButton.CENTER);
            centerButton.getAppearance().setMargins(stageForm.getHeight(), 0, 0, 0);
            centerButton.setListener(new ClickCounterListener(this, centerButton));
            stageForm.append(centerButton);
            stageForm.show();
            try {
                // Time out is 60 sec
                Thread.sleep(60 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Form resultScreen = new Form(" Your Score ");
            resultScreen.setAppearance(new Appearance());
            StringItem scoreItem = new StringItem("Your Score is :" + centerButton.getText());
            int leftPadding = (int) ((resultScreen.getWidth() / 2) - (resultScreen.getWidth() * 0.20));
            scoreItem.getLayout().setPadding(0, 0, leftPadding, 0);
            resultScreen.append("Center", scoreItem);
            final Command resultBack = new Command("Back");
            Command resultNext = new Command("Next Level");
            resultScreen.setCommandListener(new ChoiceListener(this, resultBack, resultNext));
            int score = Integer.parseInt(centerButton.getText());
            if (score > 120) {
                resultScreen.addCommand(resultNext);
                resultScreen.addCommand(resultBack);
                clickCount = 0;
                progressStore.setValue("l3stage3", "true");

                Alert.showAlert("Mission Accomplished", "Congrats you have successfully unlocked this level and try to crack the next level too.. Keep cracking the levels", "Ok",null);
                resultScreen.show();
            } else {
                resultScreen.addCommand(new Command(""));
                resultScreen.addCommand(resultBack);
                Alert.showAlert("Level Failed", "You Failed to clear this level. Please try again later.120 clicks in 60 seconds is required to unlock next level", "Ok",null);
                clickCount = 0;
                resultScreen.show();
            }
        }
        // Final stage: a pass adds Next Level and shows the success alert, but no progress key is
        // written in this block.
        if (stage == 8) {
            stageForm = new Form("Stage 3");
            stageForm.setLayout(new Layout(2));
            ClickButton centerButton = new ClickButton("0");
            centerButton.setStyle(ClickButton.CENTER);
            centerButton.getAppearance().setMargins(stageForm.getHeight(), 0, 0, 0);
            centerButton.setListener(new ClickCounterListener(this, centerButton));
            stageForm.append(centerButton);
            stageForm.show();
            try {
                // Time out is 60 sec
                Thread.sleep(60 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Form resultScreen = new Form(" Your Score ");
            resultScreen.setAppearance(new Appearance());
            StringItem scoreItem = new StringItem("Your Score is :" + centerButton.getText());
            int leftPadding = (int) ((resultScreen.getWidth() / 2) - (resultScreen.getWidth() * 0.20));
            scoreItem.getLayout().setPadding(0, 0, leftPadding, 0);
            resultScreen.append("Center", scoreItem);
            final Command resultBack = new Command("Back");
            Command resultNext = new Command("Next Level");
            resultScreen.setCommandListener(new ChoiceListener(this, resultBack, resultNext));
            int score = Integer.parseInt(centerButton.getText());
            if (score > 180) {
                resultScreen.addCommand(resultNext);
                resultScreen.addCommand(resultBack);
                clickCount = 0;
                Alert.showAlert("Mission Accomplished", "Congrats you have successfully unlocked this level and try to crack the next level too.. Keep cracking the levels", "Ok",null);
                resultScreen.show();
            } else {
                resultScreen.addCommand(new Command(""));
                resultScreen.addCommand(resultBack);
                Alert.showAlert("Level Failed", "You Failed to clear this level. Please try again later.180 clicks in 60 seconds is required to unlock next level", "Ok",null);
                clickCount = 0;
                resultScreen.show();
            }
        }
    }
    /**
     * Each call creates and starts a new thread running run(), which reads the stage field.
     * LevelSelectListener.startGame therefore calls setStage before this.
     */
    public void startRunnerThread(int stage) {
        runnerThread = new Thread(this);
        runnerThread.start();
    }
    /**
     * Static accessor for listeners; it returns null until startMainApp has built the menu.
     */
    static Form getMainMenu(ClickClick instance) {
        return instance.mainMenu;
    }

    /**
     * Stores the stage that the next runner thread will read, and returns the value just stored.
     */
    static int setStage(ClickClick instance, int stage) {
        instance.stage = stage;
        return instance.stage;
    }

    /**
     * Forwards to pauseMainApp only once VservManager.startMainApp is set; before that, the pause
     * is ignored.
     */
    public void pauseApp() {
        if (!VservManager.startMainApp) {
            return;
        } else {

            pauseMainApp();
        }
    }

    /**
     * Resets the game state and creates the SettingsStore. It must run before the menus are used,
     * because run() and LevelSelectListener dereference progressStore.
     */
    public void constructorMainApp() {
        clickCount = 0;
        stage = 0;
        pointColor = 0x663366;
        progressStore = new SettingsStore();
        splashImage = null;
    }

    /**
     * Lifecycle entry. Once VservManager.startMainApp is true, the game starts directly. Otherwise
     * the first call builds the ad configuration and has VservManager show its start ad, and later
     * calls return early while isStartInstanceRunning is set.
     */
    protected void startApp() {
        if (VservManager.startMainApp) {
            startMainApp();
        } else {
            if (isStartInstanceRunning) {
                return;
            } else {
                isStartInstanceRunning = true;
            }

            // Every value is stored as a string; supportedScreens lists width-by-height sizes
            // separated by pipes.
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("staticAdTemplate", "staticAd_start.txt");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdResource", "Your_Resource_Name" + "." + "Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("showAds", "true");

            // The manager receives this MIDlet together with the table; showAtStart is the only
            // call made on it here.
            new VservManager(this, configHashTable).showAtStart();

        }
    }

}
