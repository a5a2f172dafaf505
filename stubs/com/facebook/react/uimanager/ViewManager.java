/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * Creates and drops the platform views of one JS view name. With recycling set up, a dropped view
 * that prepareToRecycleView returns is kept and handed out again by createView.
 */
package com.facebook.react.uimanager;

import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;

public abstract class ViewManager<T extends View> {
    private Deque<T> recyclableViews;

    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    protected void setupViewRecycling() {
        recyclableViews = new ArrayDeque<>();
    }

    public T createView(ThemedReactContext reactContext) {
        T view = recyclableViews != null ? recyclableViews.poll() : null;
        return view != null ? view : createViewInstance(reactContext);
    }

    protected T prepareToRecycleView(ThemedReactContext reactContext, T view) {
        return view;
    }

    public void onDropViewInstance(T view) {
        if (recyclableViews != null && view.getContext() instanceof ThemedReactContext) {
            T recycled = prepareToRecycleView((ThemedReactContext) view.getContext(), view);
            if (recycled != null) {
                recyclableViews.push(recycled);
            }
        }
    }

    public Object updateState(T view, ReactStylesDiffMap props, StateWrapper stateWrapper) {
        return null;
    }
}
