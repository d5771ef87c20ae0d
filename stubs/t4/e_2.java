// Stand-in for t4.e_2, Material components' EdgeTreatment: the base of a shape edge's treatment, which
// leaves the edge straight.
package t4;

public class e_2 {
}
