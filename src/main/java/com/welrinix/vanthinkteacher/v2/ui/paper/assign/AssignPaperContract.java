/*
 * Empty marker type used as AssignPaperView's result type.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.assign;

public interface AssignPaperContract{
}
