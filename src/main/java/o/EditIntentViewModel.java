package o;

/**
 * The view model that an EditIntentBinding binds.
 */
public class EditIntentViewModel {
}
