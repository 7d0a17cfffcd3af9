package o;

import com.google.protobuf.ProtoSyntax;

interface ClusterForwarder {
    ClusterSettings getSettings();

    ProtoSyntax getSyntax();

    boolean isEnabled();
}
