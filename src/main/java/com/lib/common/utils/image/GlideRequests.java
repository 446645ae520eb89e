/*
 * Subclass of Glide's RequestManager whose only change is as(): each typed request builder it
 * creates is a GlideRequest tied to this manager instead of a plain RequestBuilder.
 */
package com.lib.common.utils.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's request manager (what Glide.with returns): builds GlideRequest instances.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Passes this manager with the inherited glide and context fields, so the request is
        // tracked by this manager like any built-in request.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }
}
