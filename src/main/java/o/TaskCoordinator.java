package o;

/**
 * The task coordinator under the name that this package's continuations use; all of its work is
 * app.TaskCoordinator's.
 */
public class TaskCoordinator extends app.TaskCoordinator {
}
