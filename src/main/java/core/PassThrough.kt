/*
 * Declares an empty class PassThrough with no members or behavior.
 */
package core

class PassThrough
