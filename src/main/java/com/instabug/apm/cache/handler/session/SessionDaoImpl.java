package com.instabug.apm.cache.handler.session;

/**
 * The APM session store, as its update task names it: the task takes it but calls nothing on it.
 */
public class SessionDaoImpl {
}
