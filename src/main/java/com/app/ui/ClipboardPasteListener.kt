/*
 * Long-click handler with two modes, chosen by which constructor is called. For a
 * SeparatedEditText, it shows a PastePopup whose paste action puts the clipboard's first item into
 * that field. For a PhotoViewFragment, it forwards the click to the long-click listener stored in
 * the options of the fragment helper's share data.
 */
package com.app.ui

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.c.lib.separatededittext.SeparatedEditText
import com.wgw.photo.preview.PhotoViewFragment
import com.wgw.photo.preview.ShareData

class ClipboardPasteListener :View.OnLongClickListener{
  val kind:Int
  val target:Any
  constructor(target: SeparatedEditText ){
    this.kind=0
    this.target=target
  }

  constructor(target: PhotoViewFragment,kind: Int ){
    this.kind=1
    this.target=target
  }

  override fun onLongClick(v:View  ):Boolean {
    when(kind){
      0->{
        val editText = this.target as SeparatedEditText
        try {
          val clipboard =
            editText.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

// 获取剪切板当前内容
          val clipData = clipboard.getPrimaryClip()
          // If the clipboard is empty, no popup is shown; only item 0 is used, and its text may be
          // null.
          if (clipData != null && clipData.getItemCount()>0){
            val clipText = clipData.getItemAt(0).text
            val dialog =  PastePopup (editText.context, v)
            // LambdaAction kind 0 is the branch that calls setText on the edit text.
            dialog.onPaste = (LambdaAction(editText, clipText, 0))
            dialog.  show();
          }
        } catch (ex: Exception) {
          ex.printStackTrace()
        }

      }
      else->{
        val helper = (this.target as PhotoViewFragment).helper
        // The helper, its share data and the configured listener may each be null, and any null
        // ends the forwarding.
        if (helper != null) {
          val tf = helper.shareData as ShareData?
          if (tf != null) {
            (tf.config.options.onLongClickListener as View.OnLongClickListener?)?.onLongClick(v)
          }
        }
      }
    }

    // The click is always reported as consumed, even when nothing was shown or forwarded.
    return  true;
  }
}
