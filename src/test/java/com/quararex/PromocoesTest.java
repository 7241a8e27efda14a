/*
 * Robolectric tests of the promotions flow against the station stub. Every test opens the first of
 * two listed promotions and its details screen. The e-mail sign-up form names the first empty
 * field and sends nothing until all are filled. A complete form is sent with the promotion id and
 * marks the user as taking part. A simulated Facebook login fills the form's name and e-mail from
 * the profile when that request succeeds, and leaves them empty when it fails.
 */
package com.quararex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.quararex.activities.Promocoes;
import com.quararex.activities.PromocoesInformacoes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;

public class PromocoesTest extends StationTest {

    /** Opens the promotions and taps the first, as a user would. */
    private PromocoesInformacoes openFirstPromotion() {
        // The tap goes through the list's real row so the details screen gets exactly the intent
        // the list builds.
        Promocoes promocoes = Robolectric.buildActivity(Promocoes.class).setup().get();
        RecyclerView list = promocoes.findViewById(R.id.my_recycler_view);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Ingressos para o show", ((TextView) row(list, 0).findViewById(R.id.tv)).getText().toString());
        row(list, 0).performClick();
        Intent next = shadowOf(promocoes).getNextStartedActivity();
        return Robolectric.buildActivity(PromocoesInformacoes.class, next).setup().get();
    }

    /**
     * Looks a form field up by id inside the dialog, where the activity's own findViewById would
     * not reach.
     */
    private static EditText field(AlertDialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void tappingAPromotionShowsIt() {
        PromocoesInformacoes activity = openFirstPromotion();
        assertEquals("Concorra a dois ingressos.", ((TextView) activity.findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void signUpFormReportsTheFirstEmptyFieldAndSendsAFullForm() {
        PromocoesInformacoes activity = openFirstPromotion();
        activity.findViewById(R.id.bt_email).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        field(dialog, R.id.ed_nome).setText("Rui Costa");
        dialog.findViewById(R.id.bt_enviar).performClick();
        // Only the name is set, so birth date is reported next, which shows the fields are checked
        // in form order.
        assertEquals("Informe a data de nascimento", ShadowToast.getTextOfLatestToast());
        field(dialog, R.id.ed_nascimento).setText("01/02/1990");
        field(dialog, R.id.ed_celular).setText("11 98888-0000");
        dialog.findViewById(R.id.bt_enviar).performClick();
        // With birth date and mobile filled, CPF is now the first empty field.
        assertEquals("Informe o CPF", ShadowToast.getTextOfLatestToast());
        // Incomplete forms send nothing to the stub server.
        assertTrue(station.inscricoes.isEmpty());

        field(dialog, R.id.ed_cpf).setText("12345678900");
        field(dialog, R.id.ed_email).setText("rui@example.com");
        dialog.findViewById(R.id.bt_enviar).performClick();
        Button participar = activity.findViewById(R.id.bt_participar);
        // The join button's text changes once the sign-up succeeds, which is the signal to check
        // the rest.
        waitFor(() -> participar.getText().toString().equals("PARTICIPANDO"));
        assertFalse(dialog.isShowing());
        assertEquals("Cadastro realizado com sucesso!", ShadowToast.getTextOfLatestToast());
        Map<String, String> inscricao = station.inscricoes.get(0);
        // 7 is the stub's id for the first promotion; all submitted values travel as text.
        assertEquals("7", inscricao.get("id_promocao"));
        assertEquals("rui@example.com", inscricao.get("email"));
        assertEquals("Rui Costa", inscricao.get("nome"));
    }

    /** Signs in with Facebook: the button starts FacebookActivity, which hands a token back. */
    private static void logInWithFacebook(PromocoesInformacoes activity) {
        // Tapping join starts FacebookActivity for a result instead of opening the form directly.
        activity.findViewById(R.id.bt_participar).performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());

        // The login request the SDK packed into the intent is needed to build a result it will
        // accept.
        Bundle extras = login.intent.getBundleExtra(LoginFragment.REQUEST_KEY);
        LoginClient.Request request = extras.getParcelable(LoginFragment.EXTRA_REQUEST);
        // A token granting email permission that expires one hour (3600000 ms) ahead, so the SDK
        // treats it as valid.
        AccessToken token = new AccessToken("token", FacebookSdk.getApplicationId(), "1001", Arrays.asList("email"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3600000), null, null);
        Intent data = new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
        // Delivers the result as FacebookActivity would after a successful login.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, data);
        // Waits until the form dialog opened after login is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void facebookLoginPrefillsTheFormFromTheProfile() {
        // Points the SDK's requests at facebook.example so the profile request reaches the stub
        // instead of the real service.
        FacebookSdk.setFacebookDomain("facebook.example");
        logInWithFacebook(openFirstPromotion());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Maria Souza", field(dialog, R.id.ed_nome).getText().toString());
        assertEquals("maria@example.com", field(dialog, R.id.ed_email).getText().toString());
    }

    @Test
    public void aFailedProfileRequestOpensAnEmptyForm() throws Exception {
        FacebookSdk.setFacebookDomain("facebook.example");
        PromocoesInformacoes activity = openFirstPromotion();
        // The stub goes down after the promotion is shown, so only the profile request fails.
        stationDown();
        logInWithFacebook(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("", field(dialog, R.id.ed_nome).getText().toString());
        assertEquals("", field(dialog, R.id.ed_email).getText().toString());
    }
}
