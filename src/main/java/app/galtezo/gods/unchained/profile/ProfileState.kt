package app.galtezo.gods.unchained.profile

import app.galtezo.gods.unchained.player.PlayerDetailState
import com.galtezo.mgframework.architecture.Prism
import com.galtezo.mgframework.architecture.utils.identity

sealed class ProfileState {

    object Loading : ProfileState()

    data class Empty(val state: EmptyProfileState) : ProfileState()

    data class Linked(val state: PlayerDetailState) : ProfileState()

    /**
     * Each prism is built anew on every access, since these are getters.
     */
    companion object {
        /**
         * Loading carries no payload, so identity just upcasts it back.
         */
        val loading: Prism<ProfileState, Loading>
            get() = Prism(::identity) { it as? Loading }
        val empty: Prism<ProfileState, EmptyProfileState>
            get() = Prism(::Empty) { (it as? Empty)?.state }
        val linked: Prism<ProfileState, PlayerDetailState>
            get() = Prism(::Linked) { (it as? Linked)?.state }
    }
}
