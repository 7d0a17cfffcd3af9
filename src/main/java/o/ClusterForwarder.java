/*
 * Interface exposing protobuf settings, their syntax, and an enabled flag.
 */
package o;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

interface ClusterForwarder {
    MessageLite getSettings();

    ProtoSyntax getSyntax();

    boolean isEnabled();
}
