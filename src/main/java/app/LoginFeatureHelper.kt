/*
 * Forwards login calls to a LoginFeature fetched from the application's component on first use, so
 * nothing is resolved until a method runs; path and user-id updates and both observables pass
 * straight through.
 */
package app

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FeatureUpdate
import shared.LoginFeature
import o.unregisterObserver

class LoginFeatureHelper() {
  private val loginFeature: LoginFeature by lazy {
    DreamApplication.getInstance().getAppComponent().getLoginFeature()
  }

  fun updatePath(path: String?) {
    loginFeature.updatePath(path)
  }

  fun isUserLoggedIn() = loginFeature.isUserLoggedIn()

  fun subscribeFeatureUpdate(): unregisterObserver<FeatureUpdate> = loginFeature.subscribeFeatureUpdate()

  fun updateUserId(userId: String?) {
    loginFeature.updateUserId(userId)
  }

  fun getUserIdObservable(): unregisterObserver<String> = loginFeature.getUserIdObservable()
}
