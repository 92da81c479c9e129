/*
 * Turns a laid-out view tree into readable fault lines. faults walks every shown view of each root
 * and checks each control and text for zero size, a place off the screen, cover, a missing word,
 * and text in its background's colour. Cover is tested at up to five points. It combines a touch
 * dispatch, done only in the topmost root, with a walk in draw order for backgrounds drawn later.
 * The checks and dump only read the views, and positions come from getLocationOnScreen and
 * getGlobalVisibleRect, so the roots must be laid out first.
 */
package com.aldavex.android.mobile.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * What a dealer sees of a screen on the phone a test gives (its qualifiers): each control the code uses
 * (a shown view that takes a touch, a field, a switch) and each shown text, with the faults in it:
 * 0 px, off the screen where nothing scrolls it in, covered at its centre by another view that takes the
 * touch or is drawn over it, a button with neither image nor word, or text in the colour of its background.
 */
object ScreenCheck {

    /** The faults of the controls and texts shown in [roots] (topmost first: a dialog, then the screen). */
    fun faults(roots: List<View>): List<String> = roots.flatMap { root -> shown(root).flatMap { faults(root, roots, it) } }

    private fun faults(root: View, roots: List<View>, view: View): List<String> {
        if (!isControl(view) && !hasText(view)) return emptyList()
        val name = name(view)
        // An empty label that code fills when it has something to say is no control of its own.
        val empty = view is TextView && view !is EditText && !hasText(view)
        // For example, a Button with id b_done that has no width gives "Button#b_done is 0x48 px".
        if ((view.width == 0 || view.height == 0) && !empty) return listOf("$name is ${view.width}x${view.height} px")
        val seen = Rect()
        val centre = centre(view)
        val scroller = scroller(view)
        // A view is off the screen when no part of it is visible, or the visible part misses its
        // centre, and no scroller could bring it in.
        if ((!view.getGlobalVisibleRect(seen) || !seen.contains(centre[0], centre[1])) && scroller == null) {
            return listOf("$name is off the screen at ${place(view)}")
        }
        // What lies beyond the part of the screen that its scroller shows is scrolled out, not covered.
        scroller?.let { Rect().also { shown -> it.getGlobalVisibleRect(shown) }.let { shown -> if (!seen.intersect(shown)) seen.setEmpty() } }
        val out = ArrayList<String>()
        // Covered: at none of its centre and quarter points (those on the screen) does a touch reach it or is it drawn on top.
        // A dialog over the screen covers it whole: only the topmost root's views are checked for touch.
        val spots = listOf(0 to 0, -1 to -1, 1 to -1, -1 to 1, 1 to 1)
            .map { (dx, dy) -> intArrayOf(centre[0] + dx * view.width / 4, centre[1] + dy * view.height / 4) }.filter { seen.contains(it[0], it[1]) }
        val covers = spots.map { spot ->
            val target = if (root === roots.first()) touched(root, spot[0], spot[1])?.takeUnless { related(it, view) } else null
            (target ?: drawnOver(root, view, spot))?.takeUnless { isPageOver(it, view) }
        }
        // The view is reported only if every kept spot is covered, and the message names the view
        // at the first spot. With no spot on the screen, nothing is reported.
        if (spots.isNotEmpty() && covers.all { it != null }) out += "$name is covered by ${name(covers.first()!!)}"
        if ((view.isClickable || view is EditText) && lacksWord(view)) out += "$name has neither image nor word"
        // background returns null for a colour it cannot read, and then the comparison is false
        // and no fault is added.
        if (view is TextView && hasText(view) && view.currentTextColor == background(view)) out += "$name has text in its background's colour"
        return out
    }

    /** Prints each shown view that has an id or shows text, with its place and size on the screen. */
    fun dump(roots: List<View>) = roots.forEach { root ->
        shown(root).filter { it.id != View.NO_ID || hasText(it) }.forEach { println("  ${name(it)} ${place(it)}${(it as? TextView)?.text?.let { t -> " \"$t\"" } ?: ""}") }
    }

    /**
     * Draws [roots] as the screen shows them, the screen first and a dialog over it (which also ends a slide
     * that a pager scrolls on each frame), and writes the picture to target/screens/[name].png when the run
     * asks for pictures (-Dscreens).
     */
    fun picture(roots: List<View>, name: String) {
        // The bitmap takes the size of the last root, the screen. Each root is drawn at its screen
        // offset, starting with the screen, so a dialog lands on top.
        val bitmap = roots.last().let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888) }
        val canvas = Canvas(bitmap)
        roots.reversed().forEach { root ->
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        // The drawing above runs on every call; only writing the file depends on the screens
        // property.
        if (System.getProperty("screens") == null) return
        File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * A view that is not shown cuts off its whole subtree. The list is depth first, with each view
     * before its descendants.
     */
    private fun shown(root: View): List<View> =
        if (!root.isShown) emptyList() else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    private fun isControl(view: View) = view.isClickable || view is EditText || view is CompoundButton

    private fun hasText(view: View) = view is TextView && !view.text.isNullOrBlank()

    private fun lacksWord(view: View) = when (view) {
        is EditText -> view.text.isNullOrBlank() && view.hint.isNullOrBlank() && (view.parent?.parent as? TextInputLayout)?.hint.isNullOrBlank()
        is TextView -> view.text.isNullOrBlank() && view.compoundDrawables.all { it == null } && view.background == null
        // An image as wide as its window is a photo that code loads, no button.
        is ImageView -> view.drawable == null && view.background == null && view.width < view.rootView.width
        else -> false
    }

    private fun centre(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { intArrayOf(it[0] + view.width / 2, it[1] + view.height / 2) }

    private fun place(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { "${it[0]},${it[1]} ${view.width}x${view.height}" }

    /** The nearest parent that scrolls the view in, or a list (whose rows come in as it scrolls). */
    private fun scroller(view: View): View? = generateSequence(view.parent as? View) { it.parent as? View }
        .firstOrNull { it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView || it is AbsListView || it is ViewPager }

    /**
     * Whether [over] is a page laid over the whole of the part of the screen that holds [view], as a step
     * added over the one before it: a layout whose bounds hold all of the branch, below their common parent, that [view] is in.
     */
    private fun isPageOver(over: View, view: View): Boolean {
        if (over !is ViewGroup) return false
        // Walks up from [view] to the first ancestor that also holds [over]. The view's ancestor
        // just below that one is the branch.
        val branch = generateSequence(view) { it.parent as? View }.zipWithNext().firstOrNull { isAncestor(it.second, over) }?.first ?: return false
        val page = Rect().also { over.getGlobalVisibleRect(it) }
        val under = Rect()
        // A branch with no visible rect counts as lying under the page.
        return !branch.getGlobalVisibleRect(under) || page.contains(under)
    }

    private fun related(a: View, b: View) = isAncestor(a, b) || isAncestor(b, a)

    /**
     * The sequence starts at [view] itself, so a view counts as its own ancestor.
     */
    private fun isAncestor(parent: View, view: View): Boolean = generateSequence(view) { it.parent as? View }.any { it === parent }

    /** The view that a touch at (x, y) of the screen reaches, as ViewGroup hands it on: the topmost child that takes it. */
    private fun touched(view: View, x: Int, y: Int): View? {
        if (!view.isShown) return null
        val place = IntArray(2).also { view.getLocationOnScreen(it) }
        if (x < place[0] || y < place[1] || x >= place[0] + view.width || y >= place[1] + view.height) return null
        if (view is ViewGroup) {
            // Children are tried highest z first and then last-added first. For example, at equal
            // z the child at index 2 is tried before the one at index 0.
            val children = (0 until view.childCount).map { view.getChildAt(it) }.withIndex().sortedWith(compareBy({ -it.value.z }, { -it.index }))
            // The deepest child that takes the touch wins; a group answers for itself only when no
            // child takes it.
            children.firstNotNullOfOrNull { touched(it.value, x, y) }?.let { return it }
        }
        return view.takeIf { it.isClickable || it.isLongClickable || it is EditText || touchListener(it) != null }
    }

    /** The listener that takes the view's touches before its click does (a bottom sheet swallows them so). */
    private fun touchListener(view: View): View.OnTouchListener? = shadowOf(view).onTouchListener

    /** A shown view with a background, drawn after [view] (not around or inside it), whose bounds hold its centre. */
    private fun drawnOver(root: View, view: View, centre: IntArray): View? {
        // after turns true once the walk reaches [view], so only views that come later in
        // preorder, which are drawn later, can be returned.
        var after = false
        fun walk(v: View): View? {
            if (v === view) { after = true; return null }
            if (!v.isShown) return null
            // Views related to [view] are passed over, but their children are still walked.
            if (after && !related(v, view) && v.background.isOpaque() && contains(v, centre)) return v
            return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        }
        return walk(root)
    }

    /**
     * A ColorDrawable counts as drawn over only when its alpha and its colour's alpha byte are
     * both nonzero. Any other drawable always counts.
     */
    private fun android.graphics.drawable.Drawable?.isOpaque() = when (this) {
        null -> false
        is ColorDrawable -> alpha > 0 && color ushr 24 != 0
        else -> true
    }

    private fun contains(view: View, point: IntArray) = Rect().let { view.getGlobalVisibleRect(it) && it.contains(point[0], point[1]) }

    /** The colour drawn behind the view: the plain colour of the nearest background (its own or a parent's), else none. */
    private fun background(view: View): Int? = when (val b = generateSequence(view) { it.parent as? View }.firstNotNullOfOrNull { it.background }) {
        is ColorDrawable -> b.color
        is GradientDrawable -> b.color?.defaultColor
        is MaterialShapeDrawable -> b.fillColor?.defaultColor
        else -> null
    }

    /**
     * The resource entry name is used only for ids with a nonzero top byte, giving for example
     * Button#b_done; other ids fall back to the class and the text, for example TextView(Status).
     * If the lookup throws, runCatching turns it into null and the fallback is used.
     */
    private fun name(view: View): String = (if (view.id != View.NO_ID && view.id ushr 24 != 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null)
        ?.let { "${view.javaClass.simpleName}#$it" } ?: "${view.javaClass.simpleName}(${(view as? TextView)?.text ?: "?"})"
}
