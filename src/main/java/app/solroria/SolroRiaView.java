package app.solroria;

import java.util.ArrayList;

import tuat.kr.sullivan.data.restful.model.DeclareData;
import tuat.kr.sullivan.data.restful.model.SolroRiaData;

/**
 * View contract for the SolroRia screen. Every callback clears loading before it shows a result or
 * error.
 */
public interface SolroRiaView {
    void showDeclareList(ArrayList<DeclareData> data);
    void showError(String message);
    void showEmpty();
    void showDeclared();
    void showSolroRiaResult();
    void showSolroRiaList(ArrayList<SolroRiaData> data);
    void setLoading(boolean b);
}
