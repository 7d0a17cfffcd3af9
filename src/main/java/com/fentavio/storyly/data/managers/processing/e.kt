package com.fentavio.storyly.data.managers.processing

/** The stage a task belongs to; o.TaskQueue drops queued tasks by stage. */
class e
