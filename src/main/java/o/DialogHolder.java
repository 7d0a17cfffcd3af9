/*
 * Final holder passing its DialogSpec straight to the BaseDialogHolder constructor.
 */
package o;

public final class DialogHolder extends BaseDialogHolder {
  public DialogHolder(DialogSpec shadowDialog) {
    super(shadowDialog);
  }
}
