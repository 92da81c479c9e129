/*
 * Keeps a single static face cache shared by all callers. setup or with must run once with a
 * non-null context. Before that, a lookup gets the platform fallback without caching it, so the
 * asset face is used once setup has run. Faces that fail to load are cached as their fallback.
 */
package com.aldavex.android.core.util

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import java.util.Locale

/**
 * Puts the app's faces (assets/fonts/<name>) on text views. [setup] keeps the assets of the
 * application; each face is loaded once. A face whose asset is absent falls back to the platform
 * face of the same weight ("Bold" and "Black" faces are bold).
 */
object TypeUtils {

    const val REGULAR = "Roboto-Regular.ttf"
    const val BOLD = "Roboto-Bold.ttf"
    private const val FONTS_FOLDER = "fonts"

    private val typefaces = HashMap<String, Typeface>()
    /**
     * Set only once; later setup calls with another context leave it unchanged.
     */
    private var assets: AssetManager? = null

    @JvmStatic
    fun setup(context: Context?) {
        if (context != null && assets == null) {
            // Falls back to the given context when it has no application context.
            assets = (context.applicationContext ?: context).assets
        }
    }

    @JvmStatic
    fun with(context: Context?): TypeUtils {
        setup(context)
        return this
    }

    fun setType(view: TextView?, fontName: String) {
        // When the view is null, the lookup is skipped entirely.
        view?.typeface = getTypeface(fontName)
    }

    /**
     * Walks the tree and gives every text view the regular face, or the bold face where its
     * current typeface is bold.
     */
    @JvmStatic
    fun parseViewTree(view: ViewGroup?) {
        if (view == null) return
        for (i in 0 until view.childCount) {
            // Nested groups are walked recursively. Buttons and edit texts are TextViews too, so
            // they are restyled, while other views are left alone.
            when (val child = view.getChildAt(i)) {
                is ViewGroup -> parseViewTree(child)
                is TextView -> setType(child, if (child.typeface?.isBold == true) BOLD else REGULAR)
            }
        }
    }

    /**
     * "BLACK tie sale" -> "Black Tie Sale"; the spacing is kept, null gives "".
     */
    @JvmStatic
    fun toTitleCase(text: String?): String {
        if (text == null) return ""
        val builder = StringBuilder(text.length)
        var startOfWord = true
        // Lower-casing first makes every letter that does not start a word lower case: "BLACK tie"
        // becomes "black tie" and then "Black Tie".
        for (c in text.lowercase(Locale.getDefault())) {
            builder.append(if (startOfWord) c.titlecaseChar() else c)
            // A word starts only after whitespace, so "o'neil-smith" becomes "O'neil-smith".
            startOfWord = c.isWhitespace()
        }
        return builder.toString()
    }

    /**
     * Synchronized because several threads may share the cache, and a HashMap is not thread-safe.
     */
    @Synchronized
    private fun getTypeface(fontName: String): Typeface {
        typefaces[fontName]?.let { return it }
        val assets = assets ?: return fallback(fontName)
        val typeface = try {
            Typeface.createFromAsset(assets, "$FONTS_FOLDER/$fontName")
        } catch (e: RuntimeException) {
            // A RuntimeException from createFromAsset leads to the fallback, which is cached, so
            // that asset is not tried again.
            fallback(fontName)
        }
        typefaces[fontName] = typeface
        return typeface
    }

    private fun fallback(fontName: String): Typeface {
        // The match is case-sensitive: "Roboto-Bold.ttf" counts as bold, but "roboto-bold.ttf"
        // does not.
        val bold = fontName.contains("Bold") || fontName.contains("Black")
        return Typeface.create(Typeface.DEFAULT, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }
}
