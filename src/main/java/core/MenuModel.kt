/*
 * A data-binding observable that holds a title and a dispatcher, which only the class can set,
 * plus an Updater task that reads both when run.
 */
package core

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

internal class MenuModel : BaseObservable() {

  @Bindable
  var title: String? = null
    private set

  var dispatcher: MenuDispatcher? = null
    private set

  class Updater constructor(private val menu: MenuModel)
      : Callbacks.Task {

    override operator fun invoke() {
      update()
    }

    fun update() {
      // Both values are read but not used
      menu.dispatcher
      menu.title
    }
  }
}
