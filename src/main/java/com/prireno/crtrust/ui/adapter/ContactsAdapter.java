/*
 * Shows a list of contacts; each row has a name, phone and address, a radio for choosing one
 * default contact, and a delete action. The adapter copies the given list at construction and
 * keeps the chosen default in defaultContact, which all view holders share. Picking a radio
 * replaces the default and redraws every row, so only the matching contact stays checked. Deleting
 * removes the contact from the copy and redraws the list.
 */
package com.prireno.crtrust.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.Contacts;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {

    private Context context;
    private final List<Contacts> contacts = new ArrayList<>();
    /**
     * Null until a radio is clicked, so no row starts checked.
     */
    private Contacts defaultContact;

    public ContactsAdapter(Context context, List<Contacts> contacts) {
        this.context = context;
        this.contacts.clear();
        // The caller's list is copied, so later changes to it do not reach the adapter, and
        // removals here do not touch it.
        this.contacts.addAll(contacts);
    }

    public void removeContact(Contacts contact) {
        // List.remove(Object) drops the first element equal to the contact; the full redraw also
        // refreshes the positions stored in the holders.
        contacts.remove(contact);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ContactsViewHolder holder, int position) {
        holder.bind(contacts.get(position), position);
    }

    @NonNull
    @Override
    public ContactsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_contacts, parent, false);

        return new ContactsViewHolder(rootView);
    }


    class ContactsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView nameText;
        private TextView phoneText;
        private TextView addressText;
        private RadioButton defaultAddressRadio;
        private TextView editText;
        private TextView deleteText;

        private Contacts contact;
        private int position;

        public ContactsViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_name_contacts);
            phoneText = itemView.findViewById(R.id.tv_phone_contacts);
            addressText = itemView.findViewById(R.id.tv_adress_contacts);
            defaultAddressRadio = itemView.findViewById(R.id.rb_defalt_adress_contacts);
            editText = itemView.findViewById(R.id.tv_compile_contacts);
            deleteText = itemView.findViewById(R.id.tv_delete_contacts);
        }

        public void bind(Contacts contact, int position) {
            this.contact = contact;
            this.position = position;

            nameText.setText(contact.realName);
            phoneText.setText(contact.telephone);
            addressText.setText(contact.contactAddress);
            // Checked state is recomputed on every bind because holders are reused; the comparison
            // uses Contacts.equals.
            defaultAddressRadio.setChecked(contact.equals(defaultContact));

            // The holder itself handles these clicks and tells the views apart by id in onClick.
            editText.setOnClickListener(this);
            deleteText.setOnClickListener(this);
            defaultAddressRadio.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                // The default-address radio records this contact as the default and redraws;
                // no contact data is changed here.
                case R.id.rb_defalt_adress_contacts:
                    defaultContact = contact;
                    notifyDataSetChanged();
                    break;

                case R.id.tv_delete_contacts:
                    // Deletion goes through the adapter's removeContact, which also redraws the
                    // list.
                    removeContact(contact);
                    break;

            }

        }
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }
}
