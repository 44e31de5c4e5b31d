// Stand-in for the ads SDK's result of a loaded form, as a future hands it on.
package forms;

public class FormResult {
}
