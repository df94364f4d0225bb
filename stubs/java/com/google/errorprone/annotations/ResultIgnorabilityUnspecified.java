// Stand-in for Error Prone's annotation of this name, which no served error_prone_annotations holds.
package com.google.errorprone.annotations;

public @interface ResultIgnorabilityUnspecified {
}
