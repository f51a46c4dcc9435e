package presentation;

/**
 * The tutorial screen as its presenter and view model see it. TutorialActivity is the only one;
 * they cast back to it for its binding.
 */
public interface TutorialView {
}
