/*
 * Abstract queue base that joins AbstractQueue with QueueSupport.QueueView, adding no members.
 */
package o;

import java.util.AbstractQueue;

abstract class SpringQueue<E> extends AbstractQueue<E> implements QueueSupport.QueueView {}
