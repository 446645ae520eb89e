package app.client.core.widget.guide;

/**
 * One step of a guide: its key and what tapping the step's tip does.
 */
public class GuideStep {
    public final String key;
    public final Action action;

    public interface Action {
        void run();
    }

    public GuideStep(String key, Action action) {
        this.key = key;
        this.action = action;
    }
}
