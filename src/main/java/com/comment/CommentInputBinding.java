/*
 * Holds the review input's views, found once by id under a root view; bind is the only way to
 * build one, as the constructor is private.
 */
package com.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.application.resources.R;

/**
 * Views of the review input: the rating group with its bar, and the text input.
 */
public final class CommentInputBinding {
    public final View root;
    public final View ratingGroup;
    public final RatingBar ratingBar;
    public final EditText commentInput;

    private CommentInputBinding(View root, View ratingGroup, RatingBar ratingBar, EditText commentInput) {
        this.root = root;
        this.ratingGroup = ratingGroup;
        this.ratingBar = ratingBar;
        this.commentInput = commentInput;
    }

    public View getRoot() {
        return root;
    }

    public static CommentInputBinding bind(View root) {
        // A missing id leaves its field null rather than failing, and a view of another class
        // under that id throws ClassCastException here.
        return new CommentInputBinding(root, root.findViewById(R.id.rating_group),
                root.findViewById(R.id.rating_bar), root.findViewById(R.id.comment_input));
    }
}
