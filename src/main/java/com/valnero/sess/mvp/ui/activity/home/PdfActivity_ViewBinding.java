/*
 * Binds a PdfActivity's ProgressBar and PDFView fields to views found by id under a source view,
 * and unbind sets both back to null. The one-argument constructor searches the window's decor
 * view.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;
import com.github.barteksc.pdfviewer.PDFView;

public class PdfActivity_ViewBinding implements Unbinder {
  private PdfActivity target;

  @UiThread
  public PdfActivity_ViewBinding(PdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PdfActivity_ViewBinding(PdfActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when a view is missing or of
    // another type.
    target.mPbPdf = Utils.findRequiredViewAsType(source, R.id.pb_pdf, "field 'mPbPdf'", ProgressBar.class);
    target.mPdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'mPdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfActivity target = this.target;
    // target is nulled after the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPbPdf = null;
    target.mPdfView = null;
  }
}
