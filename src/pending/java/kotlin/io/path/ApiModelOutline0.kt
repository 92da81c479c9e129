/*
 * Stateless one-line wrappers that build Android, Java NIO and class-loader objects, call view
 * methods for autofill and focus, and read the isDone flag of RxJava stage subscribers and
 * observers. Each method hands its arguments unchanged to the wrapped constructor or member and
 * returns that result, so calls share no state and need no order. The isDone overloads are chosen
 * at compile time by the argument's static type.
 */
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

object ApiModelOutline0 {
    fun newResourcesLoader() = ResourcesLoader()

    fun newAudioFocusRequestBuilder(focusGain: Int) = AudioFocusRequest.Builder(focusGain)

    /**
     * The builder starts with every setting copied from the given request, so only changed fields
     * need setting.
     */
    fun newAudioFocusRequestBuilder(audioFocusRequest: AudioFocusRequest) =
        AudioFocusRequest.Builder(audioFocusRequest)

    /**
     * A pattern of (1, 9) encrypts one block, then leaves nine in the clear, repeating.
     */
    fun newCryptoPattern(blocksToEncrypt: Int, blocksToSkip: Int) =
        MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip)

    fun autofillIdOf(view: TextInputLayout) = view.autofillId

    /**
     * The loader searches path before its parent; a null parent falls back to the boot class
     * loader.
     */
    fun newDelegateLastClassLoader(path: String, parent: ClassLoader?) =
        DelegateLastClassLoader(path, parent)

    /**
     * Only the file is set; the other file and the reason stay null.
     */
    fun newFileSystemException(file: String) = FileSystemException(file)

    fun placeholderTwo() {}

    fun setKeyboardNavigationCluster(view: AppBarLayout, isCluster: kotlin.Boolean) {
        view.setKeyboardNavigationCluster(isCluster)
    }

    fun setDefaultFocusHighlightEnabled(view: NavigationBarItemView, defaultFocusHighlightEnabled: kotlin.Boolean) {
        view.setDefaultFocusHighlightEnabled(defaultFocusHighlightEnabled)
    }

    /**
     * Forwards flags unchanged to the view.
     */
    fun onProvideAutofillStructure(view: TextInputLayout, structure: ViewStructure, flags: kotlin.Int) {
        view.onProvideAutofillStructure(structure, flags)
    }

    fun isDone(subscriber: FlowableFirstStageSubscriber) = subscriber.isDone

    fun isDone(subscriber: FlowableLastStageSubscriber) = subscriber.isDone

    fun isDone(subscriber: FlowableSingleStageSubscriber) = subscriber.isDone

    fun isDone(observer: ObservableFirstStageObserver) = observer.isDone

    fun isDone(observer: ObservableLastStageObserver) = observer.isDone

    fun isDone(observer: ObservableSingleStageObserver) = observer.isDone

    fun placeholderOne() {}

    fun onProvideAutofillVirtualStructure(view: TextInputLayout, structure: ViewStructure, flags: kotlin.Int) {
        view.onProvideAutofillVirtualStructure(structure, flags)
    }

    fun placeholderThree() {}

    fun placeholderFour() {}
}
