/*
 * Builds an Android view tree from parsed template params. inflateViews checks the version, makes
 * a vertical LinearLayout and adds one child per body item; generateView builds each child by
 * dispatching on the params subtype to a create function. Box views recurse through generateView
 * for their items and pass their own orientation down as the children's parent orientation.
 * Carousel and cascade views instead hand their params, theme and the child handler to their own
 * apply. Every create function calls onViewCreated before apply, so the handler sees each new view
 * before its params are applied.
 */
package com.sendbird.message.template

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.sendbird.message.template.consts.Orientation
import com.sendbird.message.template.consts.TemplateTheme
import com.sendbird.message.template.interfaces.OnViewLifecycleHandler
import com.sendbird.message.template.internal.ui.Box
import com.sendbird.message.template.internal.ui.CarouselView
import com.sendbird.message.template.internal.ui.CascadeView
import com.sendbird.message.template.internal.ui.Image
import com.sendbird.message.template.internal.ui.ImageButton
import com.sendbird.message.template.internal.ui.Text
import com.sendbird.message.template.internal.ui.TextButton
import com.sendbird.message.template.model.BoxViewParams
import com.sendbird.message.template.model.ButtonViewParams
import com.sendbird.message.template.model.CarouselViewParams
import com.sendbird.message.template.model.CascadeViewParams
import com.sendbird.message.template.model.ImageButtonViewParams
import com.sendbird.message.template.model.ImageViewParams
import com.sendbird.message.template.model.TemplateParams
import com.sendbird.message.template.model.TextViewParams
import com.sendbird.message.template.model.ViewParams

/**
 * Holds no state; each inflateViews call builds new views only from its arguments.
 */
public object ViewGenerator {
    /**
     * Returns an Android View of message-template by the given [params].
     * you can set a specified styles to the block views (image, text, button) using the [onViewCreated] and [onChildViewCreated].
     *
     * @param Context [context] The Android context.
     * @param TemplateTheme [theme] The theme including platform-specific configurations and more.
     * @param TemplateParams [params] The template of message including template information.
     * @param OnViewLifecycleHandler? [onViewCreated] An optional handler to customize the created view.
     * @param OnViewLifecycleHandler? [onChildViewCreated] An optional handler for customizing created child views within the template.
     * @return An Android [View] inflated from the template params.
     */
    public fun inflateViews(
        context: Context,
        theme: TemplateTheme,
        params: TemplateParams,
        onViewCreated: OnViewLifecycleHandler? = null,
        onChildViewCreated: OnViewLifecycleHandler? = null,
    ): View {
        // Only versions 1 and 2 pass; any other value, for example 3, throws a RuntimeException
        // before any view is created.
        when (params.version) {
            1,
            2,
            -> {
                /* supported */
            }
            else -> throw RuntimeException("unsupported version. current version = ${params.version}")
        }
        // The root is full width and wraps its height, so the body items stack top to bottom in
        // list order.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Top-level items get Column as their parent orientation to match the vertical root;
            // onChildViewCreated is passed along, but only the carousel and cascade builders use
            // it.
            params.body.items.forEach {
                addView(
                    ViewGenerator.generateView(
                        context = context,
                        theme = theme,
                        viewParams = it,
                        parentOrientation = Orientation.Column,
                        onViewCreated = onViewCreated,
                        onChildViewCreated = onChildViewCreated
                    )
                )
            }
        }
    }

    /**
     * Picks the builder by the concrete params type; the when is an expression with no else
     * branch, so it must cover every ViewParams subtype to compile, and a new subtype needs a
     * branch here.
     */
    private fun generateView(
        context: Context,
        theme: TemplateTheme,
        viewParams: ViewParams,
        parentOrientation: Orientation,
        onViewCreated: OnViewLifecycleHandler? = null,
        onChildViewCreated: OnViewLifecycleHandler? = null,
    ): View {
        return when (viewParams) {
            is BoxViewParams -> createBoxView(context, theme, viewParams, parentOrientation, onViewCreated)
            is ImageViewParams -> createImageView(context, theme, viewParams, parentOrientation, onViewCreated)
            is TextViewParams -> createTextView(context, theme, viewParams, parentOrientation, onViewCreated)
            is ButtonViewParams -> createButtonView(context, theme, viewParams, parentOrientation, onViewCreated)
            is ImageButtonViewParams -> createImageButtonView(context, theme, viewParams, parentOrientation, onViewCreated)
            is CarouselViewParams -> createCarouselView(context, theme, viewParams, parentOrientation, onViewCreated, onChildViewCreated)
            is CascadeViewParams -> createCascadeView(context, theme, viewParams, parentOrientation, onViewCreated, onChildViewCreated)
        }
    }

    private fun createTextView(
        context: Context,
        theme: TemplateTheme,
        params: TextViewParams,
        orientation: Orientation,
        onViewCreated: OnViewLifecycleHandler?,
    ): View {
        return Text(context).apply {
            // The handler runs before apply, so it gets the bare view with only default state, and
            // whatever apply then sets follows the handler.
            onViewCreated?.onViewCreated(this, params)
            apply(params, orientation)
        }
    }

    private fun createImageView(
        context: Context,
        theme: TemplateTheme,
        params: ImageViewParams,
        orientation: Orientation,
        onViewCreated: OnViewLifecycleHandler?,
    ): View {
        return Image(context).apply {
            onViewCreated?.onViewCreated(this, params)
            apply(params, orientation)
        }
    }

    private fun createButtonView(
        context: Context,
        theme: TemplateTheme,
        params: ButtonViewParams,
        orientation: Orientation,
        onViewCreated: OnViewLifecycleHandler?,
    ): View {
        return TextButton(context).apply {
            // Theme defaults go on first, then the handler, then the params; of the leaf builders
            // only this one uses its theme argument, the text, image and image button builders
            // ignore it.
            setDefault(theme)
            onViewCreated?.onViewCreated(this, params)
            apply(params, orientation)
        }
    }

    private fun createImageButtonView(
        context: Context,
        theme: TemplateTheme,
        params: ImageButtonViewParams,
        orientation: Orientation,
        onViewCreated: OnViewLifecycleHandler?,
    ): View {
        return ImageButton(context).apply {
            onViewCreated?.onViewCreated(this, params)
            apply(params, orientation)
        }
    }

    private fun createBoxView(
        context: Context,
        theme: TemplateTheme,
        params: BoxViewParams,
        orientation: Orientation,
        onViewCreated: OnViewLifecycleHandler?,
    ): ViewGroup {
        return Box(context).apply {
            onViewCreated?.onViewCreated(this, params)
            apply(params, orientation)
            // A null items list leaves the box with no children; otherwise children are added in
            // list order.
            params.items
                ?.forEach {
                    // Each child gets the box's own orientation as its parent orientation, not the
                    // orientation the box sits in, and onChildViewCreated is not passed, so a
                    // carousel or cascade nested in a box receives null for it.
                    this.addView(
                        generateView(
                            context = context,
                            theme = theme,
                            viewParams = it,
                            parentOrientation = params.orientation,
                            onViewCreated = onViewCreated,
                        )
                    )
                }
        }
    }

    private fun createCarouselView(
        context: Context,
        theme: TemplateTheme,
        params: CarouselViewParams,
        orientation: Orientation,
        onViewCreated: OnViewLifecycleHandler?,
        onChildViewCreated: OnViewLifecycleHandler?,
    ): ViewGroup {
        return CarouselView(context).apply {
            onViewCreated?.onViewCreated(this, params)
            // onViewCreated is given only the carousel container; apply receives the theme,
            // orientation and onChildViewCreated for the children it builds itself.
            apply(params, theme, orientation, onChildViewCreated)
        }
    }

    private fun createCascadeView(
        context: Context,
        theme: TemplateTheme,
        params: CascadeViewParams,
        orientation: Orientation,
        onViewCreated: OnViewLifecycleHandler?,
        onChildViewCreated: OnViewLifecycleHandler?,
    ): ViewGroup {
        return CascadeView(context).apply {
            // Same order as the carousel: the handler sees the container first, then apply gets
            // the theme, orientation and child handler.
            onViewCreated?.onViewCreated(this, params)
            apply(params, theme, orientation, onChildViewCreated)
        }
    }
}
