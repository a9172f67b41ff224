/*
 * A marker event with no data: CourseListActivity force-refreshes its list whenever one is
 * observed.
 */
package com.welrinix.teacher.ui.task.course.list

class CourseRefreshEvent
