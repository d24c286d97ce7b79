/*
 * Callbacks a call notification implements to be shown, hidden, updated and set to a status.
 */
package unnamed;

public interface NotificationCallbacks {

  void onCreate();

  void dismiss();

  void present();

  void onUpdate();

  void setState(int state);

  void onDestroy();
}
