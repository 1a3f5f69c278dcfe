package app.base.livedata

import androidx.lifecycle.MutableLiveData

/** The view models' state holder: a MutableLiveData whose states are set on the main thread or posted. */
class MutableStateLiveData<T> : MutableLiveData<T>() {
    fun setState(state: T) {
        value = state
    }

    fun postState(state: T) {
        postValue(state)
    }
}
