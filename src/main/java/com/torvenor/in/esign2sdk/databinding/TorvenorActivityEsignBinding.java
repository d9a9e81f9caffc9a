/*
 * Wraps the torvenor_activity_esign layout. inflate builds the view tree and delegates to bind,
 * which resolves the ids in a fixed order from close_button to web_view2_layout. The first absent
 * id ends the search and is reported by resource name in a NullPointerException, and the later ids
 * are never looked up.
 */
package com.torvenor.in.esign2sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvenor.in.esign2sdk.R;

/**
 * Typed handles to the six views of torvenor_activity_esign. bind either fills every field or throws,
 * so none is ever null.
 */
public final class TorvenorActivityEsignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RelativeLayout loadLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webView2;

  @NonNull
  public final RelativeLayout webView2Layout;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private TorvenorActivityEsignBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeButton, @NonNull RelativeLayout loadLayout,
      @NonNull ProgressBar progressBar, @NonNull WebView webView, @NonNull WebView webView2,
      @NonNull RelativeLayout webView2Layout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.loadLayout = loadLayout;
    this.progressBar = progressBar;
    this.webView = webView;
    this.webView2 = webView2;
    this.webView2Layout = webView2Layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorvenorActivityEsignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorvenorActivityEsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout parameters; attaching happens on the next lines. So
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.torvenor_activity_esign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorvenorActivityEsignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss. If load_layout is absent, id is
    // R.id.load_layout when the block is left, and progress_bar and the rest are never searched.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.load_layout;
      RelativeLayout loadLayout = rootView.findViewById(id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_2;
      WebView webView2 = rootView.findViewById(id);
      if (webView2 == null) {
        break missingId;
      }

      id = R.id.web_view2_layout;
      RelativeLayout webView2Layout = rootView.findViewById(id);
      if (webView2Layout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // throws ClassCastException only after all six lookups pass.
      return new TorvenorActivityEsignBinding((RelativeLayout) rootView, closeButton, loadLayout,
          progressBar, webView, webView2, webView2Layout);
    }
    // getResourceName turns the saved int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
