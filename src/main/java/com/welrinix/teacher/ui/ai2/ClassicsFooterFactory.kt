package com.welrinix.teacher.ui.ai2

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.a.c_2
import com.scwang.smart.refresh.layout.a.f_2
import com.scwang.smart.refresh.layout.d.b_2

/**
 * Creates a new ClassicsFooter on every call and ignores the second argument.
 */
object ClassicsFooterFactory : b_2 {
  override fun a(context: Context, l: f_2): c_2 {
    return ClassicsFooter(context)
  }
}
