package kotlin.io.path

import android.content.res.loader.ResourcesLoader
import android.media.AudioFocusRequest
import android.media.MediaCodec
import android.view.ViewStructure

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.textfield.TextInputLayout

import dalvik.system.DelegateLastClassLoader

import io.reactivex.rxjava3.internal.jdk8.FlowableFirstStageSubscriber
import io.reactivex.rxjava3.internal.jdk8.FlowableLastStageSubscriber
import io.reactivex.rxjava3.internal.jdk8.FlowableSingleStageSubscriber
import io.reactivex.rxjava3.internal.jdk8.ObservableFirstStageObserver
import io.reactivex.rxjava3.internal.jdk8.ObservableLastStageObserver
import io.reactivex.rxjava3.internal.jdk8.ObservableSingleStageObserver

import java.nio.file.FileSystemException

/**
 * Each member forwards to one platform or library call, so callers reach newer Android APIs
 * through this object rather than naming those classes directly.
 */
object ApiModelOutline0 {
    fun newResourcesLoader() = ResourcesLoader()

    fun newAudioFocusRequestBuilder(focusGain: Int) = AudioFocusRequest.Builder(focusGain)

    fun newAudioFocusRequestBuilder(audioFocusRequest: AudioFocusRequest) =
        AudioFocusRequest.Builder(audioFocusRequest)

    /**
     * The pattern encrypts blocksToEncrypt blocks and then skips blocksToSkip blocks; for example,
     * (1, 9) encrypts one block in every ten.
     */
    fun newCryptoPattern(blocksToEncrypt: Int, blocksToSkip: Int) =
        MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip)

    fun autofillIdOf(view: TextInputLayout) = view.autofillId

    /**
     * A DelegateLastClassLoader looks in its own path before asking the parent, which reverses the
     * usual parent-first order.
     */
    fun newDelegateLastClassLoader(path: String, parent: ClassLoader?) =
        DelegateLastClassLoader(path, parent)

    fun newFileSystemException(file: String) = FileSystemException(file)

    /**
     * This has an empty body and does nothing when called.
     */
    fun placeholderTwo() {}

    fun setKeyboardNavigationCluster(v: AppBarLayout, isCluster: kotlin.Boolean) {
        v.setKeyboardNavigationCluster(isCluster)
    }

    fun setDefaultFocusHighlightEnabled(v: NavigationBarItemView, defaultFocusHighlightEnabled: kotlin.Boolean) {
        v.setDefaultFocusHighlightEnabled(defaultFocusHighlightEnabled)
    }

    fun onProvideAutofillStructure(v: TextInputLayout, structure: ViewStructure, flags: kotlin.Int) {
        v.onProvideAutofillStructure(structure, flags)
    }

    /**
     * The overloads are resolved at compile time by the argument's static type, so each stage
     * subscriber or observer type needs its own overload.
     */
    fun isDone(inNotif: FlowableFirstStageSubscriber) = inNotif.isDone

    fun isDone(inNotif: FlowableLastStageSubscriber) = inNotif.isDone

    fun isDone(inNotif: FlowableSingleStageSubscriber) = inNotif.isDone

    fun isDone(inNotif: ObservableFirstStageObserver) = inNotif.isDone

    fun isDone(inNotif: ObservableLastStageObserver) = inNotif.isDone

    fun isDone(inNotif: ObservableSingleStageObserver) = inNotif.isDone

    fun placeholderOne() {}

    fun onProvideAutofillVirtualStructure(v: TextInputLayout, structure: ViewStructure, flags: kotlin.Int) {
        v.onProvideAutofillVirtualStructure(structure, flags)
    }

    fun placeholderThree() {}

    fun placeholderFour() {}
}
