package app.common.view.dialog;

// Only a field type of AppConfig (loaderDialog, pendingDialog); nothing creates or calls it.
public class ProgressDialog2 {
}
