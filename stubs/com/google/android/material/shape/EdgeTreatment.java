// Stand-in for Material components' EdgeTreatment: the base of a shape edge's treatment, which
// leaves the edge straight.
package com.google.android.material.shape;

public class EdgeTreatment {
}
