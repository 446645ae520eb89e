/*
 * Holds the sign-in and coin-task reward settings as static ints. They are shared by every
 * instance and read 0 until they are set.
 */
package app.presenter;

/**
 * 签到与K币任务; the rules parsed from the coin-rule list (see SignInInfoCallback).
 */
public class SignInPresenter extends CoinRulePresenter {
    public static int signInBaseCoin;
    public static int signInCoinStep;
    public static int signInDays;
    public static int postTaskAward;
    public static int postTaskTimes;
    public static int shareTaskAward;
    public static int shareTaskTimes;
    public static int browseTaskAward;
    public static int browseTaskTimes;
    public static int inviteTaskAward;
    public static int inviteTaskTimes;
}
